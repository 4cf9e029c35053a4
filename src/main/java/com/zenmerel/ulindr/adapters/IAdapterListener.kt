/*
 * Click callback for adapter items, with an optional extra value.
 */
package com.zenmerel.ulindr.adapters

interface IAdapterListener<T>  {
    fun onItemClick(value: T, additional: Any?= null)
}
