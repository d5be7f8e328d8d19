package com.zx.xianggangmeishi2014071600002;

public final class PlaceholderHolder {}
