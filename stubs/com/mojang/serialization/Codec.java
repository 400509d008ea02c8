// Stand-in for DataFixerUpper's Codec: only the INT codec that Fletcher names.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Unlike DataFixerUpper's, this INT cannot encode or decode.
     */
    Codec<Integer> INT = new Codec<>() {};
}
