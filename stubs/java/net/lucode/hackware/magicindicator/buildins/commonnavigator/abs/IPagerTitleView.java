// Stand-in for MagicIndicator's IPagerTitleView (not the real library): marks a tab title view; MagicIndicator
// sets the selected state of these views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
