/*
 * Mutable pair in which isValid defaults to false when omitted, while whyString has no default and
 * must always be passed.
 */
package com.braretia.braretia.data.api.entity

data class StValidation(
    var isValid:Boolean=false,
    var whyString:String
)
