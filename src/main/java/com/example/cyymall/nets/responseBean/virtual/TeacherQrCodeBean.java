/*
 * Holds a list of teacher QR code URLs. The getter returns the stored list itself, which is null
 * until the setter is called.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;
import java.util.List;

public class TeacherQrCodeBean implements Serializable {
    private List<String> teacherQrCodeUrls;

    public List<String> getTeacherQrCodeUrls() { return teacherQrCodeUrls; }
    public void setTeacherQrCodeUrls(List<String> teacherQrCodeUrls) { this.teacherQrCodeUrls = teacherQrCodeUrls; }
}
