/*
 * Holds one album: its name, path, cover and images, compared by name ignoring case.
 */
package com.brilarix.imagesselector.bean;

import java.util.List;

/**
 * 相册类
 */

public class Album {

	/**
	 * 相册中图片的路径
	 */
	public String path;
	/**
	 * 相册名字
	 */
	public String name;
	/**
	 * 选中相册封面图片
	 */
	public Image cover;
	/**
	 * 相册中的图片集合
	 */
	public List<Image> images;

	@Override
	public boolean equals(final Object o) {
		try {
			final Album other = (Album) o;
			return this.name.equalsIgnoreCase(other.name);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		// Reached only when the cast fails; equality then falls back to object identity.
		return super.equals(o);
	}

}
