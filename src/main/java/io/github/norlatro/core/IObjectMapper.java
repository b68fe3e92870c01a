package io.github.norlatro.core;

import java.util.List;

/**
 * Object type mapper(S source) to target(D target)
 */
public interface IObjectMapper {

    /**
     * Class mapper: maps the data to an object of the given class.
     *
     * @param from     data
     * @param <S>      source to
     * @param <D>      target
     * @param resClass target class
     * @return target object(complete)
     */
    <S, D> D map(S from, Class<?> resClass);

    /**
     * method mapper
     *
     * @param from     originally data
     * @param target   target object(complete)
     * @param <S>      source
     * @param <D>      target
     * @return target object
     */
    <S, D> D map(S from, D target);

    /**
     * mapper the data list to target list
     *
     * @param from     data
     * @param resClass DTO
     * @param <S>      data
     * @param <D>      dto
     * @return target list
     */
    <S, D> List<D> mapList(List<S> from, Class<?> resClass);

}
