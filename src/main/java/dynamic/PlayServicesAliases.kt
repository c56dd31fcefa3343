package dynamic

// Play services' object wrapper binder stub under the names the callers use.
typealias ICameraUpdateStub = com.google.android.gms.dynamic.IObjectWrapper.Stub
typealias ObjectWrapperStub = com.google.android.gms.dynamic.IObjectWrapper.Stub
typealias ObjectWrappers = com.google.android.gms.dynamic.IObjectWrapper.Stub
