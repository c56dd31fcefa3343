/*
 * Makes ThemeColors and Palette other names for the AppColors object.
 */
package theme

typealias ThemeColors = AppColors
typealias Palette = AppColors
