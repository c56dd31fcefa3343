/*
 * The Facebook SDK's file download callback under this package's name.
 */
package download

typealias DownloadCallback = com.facebook.appevents.internal.FileDownloadTask.Callback
