/*
 * Checks that one MapStruct mapper registered in AutoObjectMapper handles forward, reverse,
 * in-place and list mapping between User and UserDto.
 */
package io.github.norlatro.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

public class AutoObjectMapperTest {

    static class User {
        public String name;
    }

    static class UserDto {
        public String name;
    }

    @Mapper
    interface UserMapper extends BaseAutoMapper<User, UserDto> {
    }

    /**
     * The generated class implements UserMapper, whose BaseAutoMapper<User, UserDto>
     * super-interface registers the [User, UserDto] key.
     */
    private final IObjectMapper mapper = new AutoObjectMapper(Mappers.getMapper(UserMapper.class));

    @Test
    public void mapsBothWays() {
        User user = new User();
        user.name = "ann";
        UserDto dto = mapper.map(user, UserDto.class);
        assertEquals("ann", dto.name);
        // No UserDto-to-User key exists, so this resolves through reverseMap.
        User back = mapper.map(dto, User.class);
        assertEquals("ann", back.name);
        UserDto target = new UserDto();
        assertSame(target, mapper.map(user, target));
        assertEquals("ann", target.name);
        // Element 1 is user because list order is kept.
        assertEquals("ann", mapper.<User, UserDto>mapList(Arrays.asList(new User(), user), UserDto.class).get(1).name);
    }

}
