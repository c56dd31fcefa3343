package ml

typealias ModelConfig = com.facebook.appevents.ml.ModelManager.TaskHandler

/** Where the SDK keeps its model files. */
object ModelFiles {
    fun directory(): java.io.File? = com.facebook.appevents.ml.Utils.getMlDir()
}
