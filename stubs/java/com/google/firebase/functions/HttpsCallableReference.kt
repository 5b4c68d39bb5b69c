// Stands in for Firebase Functions' callable reference (the library is not served here). The account
// screen holds one and never calls it, so it has no members.
package com.google.firebase.functions

class HttpsCallableReference
