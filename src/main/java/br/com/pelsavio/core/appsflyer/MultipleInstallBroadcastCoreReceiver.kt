/*
 * Subclasses the AppsFlyer multiple-install broadcast receiver without adding or overriding any
 * behavior.
 */
package br.com.pelsavio.core.appsflyer

import com.appsflyer.MultipleInstallBroadcastReceiver

class MultipleInstallBroadcastCoreReceiver : MultipleInstallBroadcastReceiver()
