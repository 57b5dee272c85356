create sequence if not exists themeid_seq;
create table if not exists streaming_details(streamid serial primary key,refid text,userid text,module text);
create table if not exists streaming_attributes(streamid int not null,attribname text,attribvalue text);
create table if not exists user_themes(themeid int primary key,userid text,module text,themename text,css text,html text);
