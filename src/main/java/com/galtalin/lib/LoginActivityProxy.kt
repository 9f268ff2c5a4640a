package com.galtalin.lib

/**
 * Declares no members; AhzxConfig holds it only as an optional, nullable value.
 */
interface LoginActivityProxy {
}
