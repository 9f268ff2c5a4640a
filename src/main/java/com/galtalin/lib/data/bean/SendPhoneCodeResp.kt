package com.galtalin.lib.data.bean

/**
 * Answer of MainApi.sendPhoneCode. No caller reads one yet, so it holds no fields.
 */
class SendPhoneCodeResp
