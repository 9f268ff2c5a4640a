package com.galtalin.lib.data.bean

/**
 * Body of MainApi.sendPhoneCode. No caller sends one yet, so it holds no fields.
 */
class SendPhoneCodeReq
