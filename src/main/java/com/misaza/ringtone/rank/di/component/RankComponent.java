/*
 * Declares the single entry point that injects a rank fragment's dependencies.
 */
package com.misaza.ringtone.rank.di.component;

import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;

public interface RankComponent {

    void inject(RingtoneRankFragment frag);

}
