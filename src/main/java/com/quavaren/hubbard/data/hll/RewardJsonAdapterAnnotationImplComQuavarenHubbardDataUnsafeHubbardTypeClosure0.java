/*
 * Provides an object that implements the UnsafeHubbardType annotation interface, so the qualifier
 * can be passed wherever an Annotation instance is expected.
 */
package com.quavaren.hubbard.data.hll;

import com.quavaren.hubbard.data.UnsafeHubbardType;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link UnsafeHubbardType} qualifier annotation.
 */
public final class RewardJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0
        implements UnsafeHubbardType {
    @Override
    public final Class<? extends Annotation> annotationType() {
        return UnsafeHubbardType.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Since no members are implemented here, the annotation has none, so every instance of it
        // counts as equal.
        return o instanceof UnsafeHubbardType;
    }

    @Override
    public final int hashCode() {
        // Zero follows from the Annotation hash rule, a sum over members, of which there are none.
        return 0;
    }

    @Override
    public final String toString() {
        return "@com.quavaren.hubbard.data.UnsafeHubbardType()";
    }
}
