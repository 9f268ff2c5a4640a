package com.galtalin.base.arch.list

/**
 * Told of a list page's scrolling.
 */
interface ScrollCallback<T>
