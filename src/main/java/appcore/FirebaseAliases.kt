package appcore

// Firebase's app (firebase-common 21.0.0) under the name the callers use.
typealias AppHost = com.google.firebase.FirebaseApp
