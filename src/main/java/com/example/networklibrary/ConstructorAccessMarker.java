package com.example.networklibrary;

// 构造方法访问标记
public abstract class ConstructorAccessMarker {
}
