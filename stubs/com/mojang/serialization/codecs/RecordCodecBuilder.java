// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public interface RecordCodecBuilder<F> {
    F read(JsonObject json);

    default <O> Codec<O> apply(Instance<O> inst, Function<F, O> constructor) {
        // Builds the value directly with no error result, unlike DataFixerUpper.
        return json -> constructor.apply(read(json));
    }

    static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    final class Instance<O> {}
}
