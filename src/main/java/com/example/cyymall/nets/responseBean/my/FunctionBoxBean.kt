/*
 * Serializable data holder for one module and its functionList; every field is nullable and
 * defaults to null, so an instance can be built with any subset of fields.
 */
package com.example.cyymall.nets.responseBean.my

import java.io.Serializable

data class FunctionBoxBean(

	val createAt: String? = null,
	val createBy: String? = null,
	val createNm: String? = null,
	val functionList: ArrayList<Function>? = null,
	val id: Int? = null,
	val moduleName: String? = null,
	val moduleType: String? = null,
	val status: String? = null,
	val updateAt: String? = null,
	val updateBy: String? = null,
	val updateNm: String? = null
):Serializable
