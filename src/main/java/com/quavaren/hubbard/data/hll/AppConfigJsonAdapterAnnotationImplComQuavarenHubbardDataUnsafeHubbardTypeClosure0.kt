package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType

class AppConfigJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0 : UnsafeHubbardType {
    override fun annotationType(): Class<out Annotation> = UnsafeHubbardType::class.java

    override fun equals(other: Any?) = other is UnsafeHubbardType

    override fun hashCode() = 0

    override fun toString() = "@com.quavaren.hubbard.data.UnsafeHubbardType()"
}
