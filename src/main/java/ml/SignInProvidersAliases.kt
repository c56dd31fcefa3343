package ml

typealias ModelConfig = com.facebook.appevents.ml.ModelManager.TaskHandler
