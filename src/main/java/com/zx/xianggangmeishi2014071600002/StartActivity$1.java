package com.zx.xianggangmeishi2014071600002;

class StartActivity$1 {}
