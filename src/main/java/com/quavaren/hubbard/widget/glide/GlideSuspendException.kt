/*
 * Marks a failed awaited Glide load and carries no message or cause.
 */
package com.quavaren.hubbard.widget.glide

class GlideSuspendException : Exception()
