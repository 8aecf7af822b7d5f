/*
 * Reset request whose four fields all start as null and are assigned one by one after
 * construction.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

class ResetPasswordReq:Serializable{

    var objectCode:String?=null
    var password:String?=null//重置密码
    var phone:String?=null
    var code:String?=null

}
