/*
 * Maps each input to a lookup on a fixed Guava Network, chosen by the mode set at construction.
 */
package graph.functions;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodesFunction implements Function {

    // Selects which network lookup apply() performs.
    public final int mode;
    public final Network network;

    public NetworkNodesFunction(Network network, int mode) {

        this.mode = mode;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.mode) {

            case 0:
                // Mode 0 treats the input as an edge and returns its endpoints through
                // incidentNodes.
                return this.network.incidentNodes(obj);
            case 1:
                // Mode 1 and every other mode pass the network and the input to two different
                // static ImmutableNetwork helpers.
                return ImmutableNetwork.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(this.network, obj);
            default:
                return ImmutableNetwork.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.network, obj);
        }
    }
}
