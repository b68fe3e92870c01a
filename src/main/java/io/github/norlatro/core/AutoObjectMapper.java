/*
 * Routes object conversions to BaseAutoMapper instances keyed by exact source and target classes.
 * The constructor indexes each mapper once. Each map call looks up the forward pair first, and if
 * that fails it uses the swapped pair's reverse method. mapList repeats the single-object lookup
 * for every element.
 */
package io.github.norlatro.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.*;

/**
 * Object mapper that delegates to the given BaseAutoMapper mappers
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AutoObjectMapper implements IObjectMapper {

    // Keys are two-element [source, target] lists, so a lookup list built with Arrays.asList
    // compares equal to a stored key.
    private final Map<List<?>, BaseAutoMapper> mappers = new HashMap<>();

    public AutoObjectMapper(BaseAutoMapper<?, ?>... mappers) {
        for (BaseAutoMapper<?, ?> mapper : mappers) {
            // Only interfaces of the mapper's class and their parameterized super-interfaces are
            // scanned, so a mapper registers through an interface extending BaseAutoMapper<S, D>.
            // A later mapper for the same pair replaces an earlier one.
            for (Class<?> face : mapper.getClass().getInterfaces()) {
                for (Type type : face.getGenericInterfaces()) {
                    if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseAutoMapper.class) {
                        this.mappers.put(Arrays.asList(((ParameterizedType) type).getActualTypeArguments()), mapper);
                    }
                }
            }
        }
    }

    private BaseAutoMapper find(Class<?> source, Class<?> target) {
        return mappers.get(Arrays.asList(source, target));
    }

    @Override
    public <S, D> D map(S from, Class<?> resClass) {
        BaseAutoMapper mapper = find(from.getClass(), resClass);
        // Lookup uses exact runtime classes, so subclasses don't match. If neither direction is
        // registered, the second find returns null and the call throws.
        return (D) (mapper != null ? mapper.map(from) : find(resClass, from.getClass()).reverseMap(from));
    }

    @Override
    public <S, D> D map(S from, D target) {
        BaseAutoMapper mapper = find(from.getClass(), target.getClass());
        return (D) (mapper != null ? mapper.mapTarget(from, target) : find(target.getClass(), from.getClass()).reverseMapTarget(from, target));
    }

    @Override
    public <S, D> List<D> mapList(List<S> from, Class<?> resClass) {
        List<D> list = new ArrayList<>();
        from.forEach(s -> list.add(map(s, resClass)));
        return list;
    }

}
