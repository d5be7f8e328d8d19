package com.baidu.mapapi.map;

/** Stand-in for Baidu's map overlay base. */
public class Overlay {
}
