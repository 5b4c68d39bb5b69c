/*
 * Three gradient strengths, each paired with a direction to pick a drawable.
 */
package br.com.pelsavio.components.gradientmask

enum class GradientType { GRADIENT_15, GRADIENT_75, GRADIENT_100 }
