// Stand-in for MagicIndicator's IPagerIndicator (not the real library): marks a view drawn as a page indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
