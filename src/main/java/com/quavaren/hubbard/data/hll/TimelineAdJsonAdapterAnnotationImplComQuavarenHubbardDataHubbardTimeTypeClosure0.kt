package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType

// Instance of the HubbardTimeType qualifier annotation used by the TimelineAd adapter.
internal class TimelineAdJsonAdapterAnnotationImplComQuavarenHubbardDataHubbardTimeTypeClosure0 : HubbardTimeType {
  public override fun annotationType(): Class<out Annotation> = HubbardTimeType::class.java

  public override fun equals(other: Any?): Boolean {
    if (other !is HubbardTimeType) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = 0

  public override fun toString(): String = "@com.quavaren.hubbard.data.HubbardTimeType()"
}
