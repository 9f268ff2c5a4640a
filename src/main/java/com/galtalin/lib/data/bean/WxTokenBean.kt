package com.galtalin.lib.data.bean

/**
 * The WeChat access token the login plugin hands back; the lib only checks that one came.
 */
class WxTokenBean
