/*
 * Declares an empty final class with no fields or methods.
 */
package com.quavaren.hubbard;

public final class HubbardApplication_ComponentTreeDeps {
}
