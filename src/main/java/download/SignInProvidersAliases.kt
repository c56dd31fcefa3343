package download

typealias FileDownloadTask = com.facebook.appevents.internal.FileDownloadTask
typealias DownloadCallback = com.facebook.appevents.internal.FileDownloadTask.Callback
