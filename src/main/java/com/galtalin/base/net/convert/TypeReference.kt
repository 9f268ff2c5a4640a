/*
 * Takes T from the generic superclass of an anonymous subclass, so each instance must be a
 * subclass that names T.
 */
package com.galtalin.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 通过匿名子类保留泛型类型：object : TypeReference<T>() {}.type
 */
abstract class TypeReference<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
