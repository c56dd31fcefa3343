package Gb

typealias I_2 = okhttp3.TlsVersion
