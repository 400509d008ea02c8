/*
 * Exposes an object's hilt and tip as strings under fletcher$-prefixed names.
 */
package com.quanono.fletcher.fletcher.accessors;

public interface ArrowDataAccessor {

    String fletcher$getHilt();

    String fletcher$getTip();
}
