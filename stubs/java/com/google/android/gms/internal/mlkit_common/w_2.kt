// Stands in for an ML Kit internal class (shrunk to this name) that app.util2 keeps one shared instance of in its
// sharedInstance variable; the app reads nothing of it.
package com.google.android.gms.internal.mlkit_common

class w_2
