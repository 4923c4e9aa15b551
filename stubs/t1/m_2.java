// Stands in for AndroidX Navigation's FragmentNavigator (shrunk t1.m_2): state is the navigator
// state whose entries it moves.
package t1;

import androidx.navigation.NavigatorState;

public final class m_2 {
    public final NavigatorState state;

    public m_2(NavigatorState state) {
        this.state = state;
    }
}
