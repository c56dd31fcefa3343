/*
 * These four names all refer to the same theme.AppColors type.
 */
package app.ui3

typealias AppColors = theme.AppColors
typealias Colors = theme.AppColors
typealias Palette = theme.AppColors
typealias ColorSpec = theme.AppColors
