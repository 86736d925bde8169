/*
 * Stand-in for the core library's IncludeSource marker annotation: it carries no behaviour.
 */
package com.gallator.android.alcore.annotations

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class IncludeSource
