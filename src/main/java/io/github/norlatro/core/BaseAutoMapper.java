package io.github.norlatro.core;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.MappingTarget;

/**
 * 基础接口，所有的自定义实体转换接口都需要继承此接口，并重写map方法以实现自定义转换
 *
 * @param <S> 源类型
 * @param <T> 目标类型
 */
public interface BaseAutoMapper<S, T> {

    /**
     * 将S类型转换为T类型
     * @param s 源类型
     * @return T 目标类型
     */
    T map(S s);

    /**
     * 将S类型转换目标T类型
     * @param s 源类型
     * @param t 目标类型
     * @return T 目标类型
     */
    T mapTarget(S s, @MappingTarget T t);

    /**
     * 根据map方法自动生成反向转换逻辑，将T类型转换为S类型
     * @param t 目标类型
     * @return S 源类型
     */
    @InheritInverseConfiguration(name = "map")
    S reverseMap(T t);

    /**
     * 根据mapTarget方法自动生成反向转换逻辑，将T类型转换目标S类型
     * @param t 源类型
     * @param s 目标类型
     * @return S 目标类型
     */
    @InheritInverseConfiguration(name = "mapTarget")
    S reverseMapTarget(T t, @MappingTarget S s);

}
