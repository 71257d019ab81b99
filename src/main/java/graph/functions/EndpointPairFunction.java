/*
 * Pairs each input with a fixed node as a Guava EndpointPair, ordered or unordered according to
 * the mode set at construction.
 */
package graph.functions;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements Function {

    // 0: (obj, node) ordered, 1: (node, obj) ordered, otherwise unordered.
    public final int mode;
    public final Object node;

    public EndpointPairFunction(Object node, int mode) {

        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.mode) {

            case 0:
                // The first argument of ordered() is the source, so the input becomes the source
                // and the fixed node the target.
                return EndpointPair.ordered(obj, this.node);
            case 1:
                return EndpointPair.ordered(this.node, obj);
            default:
                return EndpointPair.unordered(this.node, obj);
        }
    }
}
