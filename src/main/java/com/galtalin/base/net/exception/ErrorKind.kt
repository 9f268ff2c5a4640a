/*
 * Kinds of failed server call; SERVER is the one kind.
 */
package com.galtalin.base.net.exception

enum class ErrorKind {
    SERVER
}
