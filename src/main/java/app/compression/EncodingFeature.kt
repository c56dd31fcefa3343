/*
 * Builds an EncodingPlugin from an EncodingConfig and hooks it into an HttpConfig. install expects
 * the object that configure returned, so configure must run first. install then attaches one step
 * to the request pipeline and one handler to the response pipeline.
 */
package app.compression

import client.HttpConfig
import client.PluginHandler
import pipeline.PlayCoreLogger
import plugins.PluginFeature
import app.profile2.RequestPipelineStep
import kotlin.jvm.functions.Function1

class EncodingFeature : PluginFeature<EncodingPlugin, EncodingConfig, EncodingPlugin> {

    override fun configure(builderAction: Function1<EncodingConfig, Unit>): Any {
        val builder = EncodingConfig()
        // The caller's block fills both maps before they are handed to the plugin.
        builderAction.invoke(builder)
        return EncodingPlugin(
            builder.encodersByName,
            builder.qualitiesByName
        )
    }

    override fun install(plugin: Any, scope: HttpConfig) {
        // Throws ClassCastException if given anything other than the plugin that configure
        // returned.
        val plugin2 = plugin as EncodingPlugin
        val requestPhase: PlayCoreLogger = status.StatusFeature.requestPhase
        val requestStep =
            RequestPipelineStep(plugin2, null, 3)
        scope.requestPipeline.intercept(requestPhase, requestStep)
        val responsePhase: PlayCoreLogger = content.ContentFeature.responsePhase
        val responseHandler =
            PluginHandler(plugin2, null, 5)
        scope.responsePipeline.intercept(responsePhase, responseHandler)
    }

    override fun getKey(): utils.PluginKey {
        return EncodingPlugin.key
    }
}
