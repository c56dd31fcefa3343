/*
 * Gives Firebase's installations API interface the local name InstallationsApi.
 */
package installations

typealias InstallationsApi = com.google.firebase.installations.FirebaseInstallationsApi
