package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType

// Instance of the HubbardTimeType qualifier annotation used by the TimelineAd adapter.
internal fun TimelineAdJsonAdapterAnnotationImplComQuavarenHubbardDataHubbardTimeTypeClosure0(): HubbardTimeType =
    HubbardTimeType()
