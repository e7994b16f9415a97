package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType

// Instance of the UnsafeHubbardType qualifier annotation used by the AppConfig adapter.
internal fun AppConfigJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0(): UnsafeHubbardType =
    UnsafeHubbardType()
