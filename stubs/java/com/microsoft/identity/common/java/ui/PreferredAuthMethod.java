// Stand-in for MSAL's com.microsoft.identity.common.java.ui.PreferredAuthMethod.
package com.microsoft.identity.common.java.ui;

public final class PreferredAuthMethod {
}
