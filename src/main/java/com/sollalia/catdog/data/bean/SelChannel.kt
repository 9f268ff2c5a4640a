/*
 * Two-value selector that tells the cat choice, CatType, apart from the dog choice, DogType.
 */
package com.sollalia.catdog.data.bean

enum class SelChannel {
    CatType,DogType
}
