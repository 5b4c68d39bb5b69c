/*
 * Two vertical orientations in which the gradient mask drawable can be chosen.
 */
package br.com.pelsavio.components.gradientmask

enum class GradientDirection { TOP_TO_BOTTOM, BOTTOM_TO_TOP }
