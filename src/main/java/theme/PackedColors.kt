package theme

// The app's colours as lowered Compose code reads them: each Color of AppColors as its packed Long value (what
// AppColors' getters return on the JVM). The lowered files import this object under AppColors' name.
object PackedColors {
    val accent: Long get() = AppColors.accent.value.toLong()
    val bubbleHighlight: Long get() = AppColors.bubbleHighlight.value.toLong()
    val bubbleNeutral: Long get() = AppColors.bubbleNeutral.value.toLong()
    val primary: Long get() = AppColors.primary.value.toLong()
    val textSecondary: Long get() = AppColors.textSecondary.value.toLong()
    val track: Long get() = AppColors.track.value.toLong()
}
